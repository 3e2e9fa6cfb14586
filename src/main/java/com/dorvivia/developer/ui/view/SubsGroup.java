package com.dorvivia.developer.ui.view;

import app.bridge.config.JsonUtils;

import com.billing.pay.Decoder;

import java.util.List;
import java.util.Map;

/**
 * A product as the purchase repository keeps it: its details and its prices, grouped by offer
 * token. key() gives the text the repository stores and findProduct reads back, field by field in
 * the same order (the separators are hidden in the first commit).
 */
public final class SubsGroup {
    public String productId;
    public boolean purchasable = true;
    public String type;
    public String title;
    public String description;
    public String name;
    public long timestamp;
    public Map<String, ? extends List<SubsPurchase>> offers;

    public final String key() {
        // These separators are read back by findProduct. Changing any of them, or the field order
        // below, breaks parsing of stored text.
        String field = Decoder.INSTANCE.decode(new byte[]{}, new byte[]{});
        String entry = Decoder.INSTANCE.decode(new byte[]{}, new byte[]{});
        String token = Decoder.INSTANCE.decode(new byte[]{}, new byte[]{});
        String phaseSeparator = Decoder.INSTANCE.decode(new byte[]{}, new byte[]{});
        String value = Decoder.INSTANCE.decode(new byte[]{}, new byte[]{});
        // A null String field is written as "null". timestamp and purchasable are always written.
        StringBuilder sb = new StringBuilder()
                .append(this.productId).append(field)
                .append(this.purchasable).append(field)
                .append(this.type).append(field)
                .append(this.title).append(field)
                .append(this.description).append(field)
                .append(this.name).append(field)
                .append(this.timestamp).append(field);
        Map<String, ? extends List<SubsPurchase>> offers = this.offers;
        // A product without offers ends right after the timestamp's separator.
        if (offers != null) {
            boolean firstOffer = true;
            // The order of offers follows the map's iteration order. The same offers in a
            // differently ordered map give different text.
            for (Map.Entry<String, ? extends List<SubsPurchase>> offer : offers.entrySet()) {
                // Offers are separated, not terminated: the entry separator goes before every
                // offer but the first.
                if (!firstOffer) {
                    sb.append(entry);
                }
                firstOffer = false;
                sb.append(offer.getKey()).append(token);
                List<SubsPurchase> phases = offer.getValue();
                // A null phase list leaves just the offer token and its separator.
                if (phases == null) {
                    continue;
                }
                boolean firstPhase = true;
                for (SubsPurchase phase : phases) {
                    // Phases are separated the same way, with a separator before each phase but
                    // the first.
                    if (!firstPhase) {
                        sb.append(phaseSeparator);
                    }
                    firstPhase = false;
                    // Within a phase, the value separator follows every field but the last.
                    sb.append(phase.formattedPrice).append(value)
                            .append(phase.priceAmountMicros).append(value)
                            .append(phase.priceCurrencyCode).append(value)
                            .append(phase.billingPeriod).append(value)
                            .append(phase.recurrenceMode).append(value)
                            .append(phase.billingCycleCount).append(value)
                            .append(phase.offerToken).append(value)
                            .append(phase.productId).append(value)
                            .append(phase.offerId).append(value)
                            .append(phase.basePlanId).append(value)
                            .append(phase.offerTags == null ? "" : JsonUtils.INSTANCE.toJson(phase.offerTags));
                }
            }
        }
        return sb.toString();
    }
}
