package app.billing.verify

/**
 * What a purchase event sent by BillingPayClient reports: a subscription found or not, an in-app
 * product found or not, a consumable (OTHER) or a non-consumable (IN_APP) purchase just handled.
 */
enum class PurchaseEventType {
    /**
     * Reordering entries changes their ordinal() values and any comparison based on order.
     */
    SUBSCRIBED,
    NOT_SUBSCRIBED,
    INAPP_PURCHASED,
    INAPP_NOT_PURCHASED,
    OTHER,
    IN_APP
}
