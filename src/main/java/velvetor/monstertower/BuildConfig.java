package velvetor.monstertower;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
