package app.model;

/** One launcher activity of an installed app. */
public class AppEntry {
    public String label;
    public String packageName;
    public String activityName;
    public boolean isSystemApp;
    public boolean selected;
}
