package com.dorvivia.developer.ui.view;

import java.util.List;

/**
 * One price of a product as Play reports it: a pricing phase of a subscription offer, or the price
 * of a one-time product. recurrenceMode is Play's (1 the base price, 2 an introductory price, 3 a
 * free trial); prices are in micros of priceCurrencyCode.
 */
public final class SubsPurchase {
    public String formattedPrice;
    /**
     * priceAmountMicros is a millionth of a unit: 4990000 micros is 4.99 in priceCurrencyCode.
     */
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String billingPeriod;
    public int recurrenceMode;
    public int billingCycleCount;
    public String offerToken;
    public String productId;
    public String offerId;
    public String basePlanId;
    public List<String> offerTags;
}
