package app.model9;

/**
 * Price attached to a unit as its native amount; null until set.
 */
public class Amount {

    private Double amount;

    public Amount() {
    }

    public Amount(double amount) {
        this.amount = amount;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
