package shared.main.app.core;

/**
 * Stand-in for the maker's settings callback (shared module), which is not in this source: only
 * its shared INSTANCE is handed to SettingsView.
 */
public class SettingsCallback {

    public static final SettingsCallback INSTANCE = new SettingsCallback();
}
