package app.model3;

/**
 * Body of the attribution report: the tracked source and the attribution Adjust gave the install.
 */
public class RequestBody {

    public String source;

    public String trackerToken;

    public String trackerName;

    public String creator;

    public String campaign;

    public String adgroup;

    public String creative;

    public String clickLabel;

    public String adid;

    public String costType;

    public double costAmount;

    public String costCurrency;

    public String fbInstallReferrer;
}
