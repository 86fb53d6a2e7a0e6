package info.dorrario.gvp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
