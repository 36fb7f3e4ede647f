package config;

/**
 * Bid outcome passed to an ad's loss notice: what was bid on, the winning price, the loss reason
 * code and the winning bidder.
 */
public class AdConfig {

    private final String title;

    private final double price;

    private final int lossReason;

    private final String winBidder;

    public AdConfig(String title, double price, int lossReason, String winBidder) {
        this.title = title;
        this.price = price;
        this.lossReason = lossReason;
        this.winBidder = winBidder;
    }

    public String getTitle() {
        return title;
    }

    public double getPrice() {
        return price;
    }

    public int getLossReason() {
        return lossReason;
    }

    public String getWinBidder() {
        return winBidder;
    }

    public String getWinnerName() {
        return winBidder;
    }

    public double winPrice() {
        return price;
    }

    public double bidPrice() {
        return price;
    }

    public int lossReason() {
        return lossReason;
    }

    public String winBidder() {
        return winBidder;
    }

    public String winnerName() {
        return winBidder;
    }
}
