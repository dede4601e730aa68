/*
 * Computes a ticket's price after an optional conference promotion, returning the total and the
 * discount together in a PriceBreakdown.
 */
package com.mingle.twine.fragments;

import com.mingle.twine.models.ConfPromotion;
import com.mingle.twine.models.TicketInfo;

public class TicketPriceFragment extends BaseFragment {

  /**
   * A "percentage" promotion takes that percent of the price: 10 on a price of 50 gives a discount
   * of 5 and a total of 45. A "currency" promotion subtracts its amount: 10 gives 40. Any other
   * type gives discount 0. With no promotion, or when parsing the price fails (which leaves the
   * total at 0), the discount is 0.
   */
  protected PriceBreakdown calculatePrice(TicketInfo ticketInfo, ConfPromotion promotion) {
    if (ticketInfo == null) {
      throw new IllegalArgumentException("ticketInfo should not be null");
    }
    double discount = 0d;
    double originalPrice = 0d;
    try {
      originalPrice = Double.valueOf(ticketInfo.getPrice());
      if (promotion != null) {
        if ("percentage".equalsIgnoreCase(promotion.getPromotionType())) {
          discount = (promotion.getAmount() * originalPrice) / 100;
        } else if ("currency".equalsIgnoreCase(promotion.getPromotionType())) {
          discount = promotion.getAmount();
        }
        return new PriceBreakdown(originalPrice - discount, discount);
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
    return new PriceBreakdown(originalPrice, 0d);
  }

  protected static class PriceBreakdown {
    private final double total;
    private final double discount;

    private PriceBreakdown(double total, double discount) {
      this.total = total;
      this.discount = discount;
    }

    public double getTotal() {
      return total;
    }

    public double getDiscount() {
      return discount;
    }
  }
}
