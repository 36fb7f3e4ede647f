package data.config;

/**
 * Session part of a client code request: the app's version code.
 */
public class BudgetConfig {
    private String budget;

    public void setBudget(String budget) {
        this.budget = budget;
    }
}
