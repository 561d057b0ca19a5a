package app.model;

import java.util.ArrayList;

/** The apps a user picked, as saved. */
public class SelectedApps {
    public ArrayList<AppEntry> apps;
}
