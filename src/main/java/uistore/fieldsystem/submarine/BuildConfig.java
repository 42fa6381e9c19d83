package uistore.fieldsystem.submarine;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
