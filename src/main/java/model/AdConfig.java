package model;

/** An ad unit's settings as kept in preferences as JSON; the default loads no ad. */
public class AdConfig {
    /**
     * Both fields start empty rather than null.
     */
    public String adId = "";
    public String status = "";
}
