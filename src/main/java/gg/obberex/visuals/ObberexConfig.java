package gg.obberex.visuals;

public class ObberexConfig {
    // Fog configurations
    public static boolean enableCustomFog = true;
    /**
     * RGBA components in the 0..1 range.
     */
    public static float[] fogColor = {0.05f, 0.45f, 0.85f, 1.0f}; // Cold turquoise/neon blue
    public static float fogDensity = 0.035f;

    // Sky configurations
    public static boolean enableCosmicSky = true;

    // Capes and FPS Configurations
    public static boolean enableAnimatedCapes = true;
    public static boolean enableFpsOptimizer = true;

    // Feature tweaks
    public static boolean enableMotionBlur = false;
    public static boolean enableFullBright = false;

    /**
     * Only the value "false", in any letter case, turns a feature off; a missing property or any
     * other value keeps the default. Nothing here turns a feature on.
     */
    public static void init() {
        // Features can be switched off with -Dobberex.<feature>=false
        if ("false".equalsIgnoreCase(System.getProperty("obberex.fog"))) {
            enableCustomFog = false;
        }
        if ("false".equalsIgnoreCase(System.getProperty("obberex.sky"))) {
            enableCosmicSky = false;
        }
        if ("false".equalsIgnoreCase(System.getProperty("obberex.capes"))) {
            enableAnimatedCapes = false;
        }
    }
}
