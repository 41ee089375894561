/*
 * Java agent entry point that the JVM calls through premain before the application's main method.
 * It prints a startup banner, marks the agent active, and publishes its state as system
 * properties. It then runs ObberexConfig.init, so the feature status lines that follow already
 * reflect any -D overrides. isActive lets code in the same JVM check whether premain has run.
 */
package gg.obberex.visuals;

import java.lang.instrument.Instrumentation;

public class ObberexVisualsAgent {
    public static final String VERSION = "1.0.0-CORE";
    public static final String BRAND = "Obberex+ Visuals Ecosystem (Aurora Studio)";

    /**
     * Only premain sets this, so it stays false, and isActive returns false, when the JVM starts
     * without the agent.
     */
    private static boolean active = false;

    public static void premain(String agentArgs, Instrumentation instrumentation) {
        System.out.println("=========================================================");
        System.out.println("  " + BRAND + " [INITIALIZED]");
        System.out.println("  Core Version: " + VERSION);
        System.out.println("  Active Hook: Custom Volumetric Fog & Cosmic Sky Engine");
        System.out.println("=========================================================");

        active = true;

        // Expose agent state via system properties
        System.setProperty("obberex.visuals.active", "true");
        // System properties can be read from anywhere in the same JVM without a reference to this
        // class.
        System.setProperty("obberex.visuals.version", VERSION);
        System.setProperty("obberex.visuals.skymoon", "true");

        // Apply overrides from system properties
        ObberexConfig.init();

        // Print feature banner
        System.out.println("[Obberex+] Volumetric Fog Shader: " + (ObberexConfig.enableCustomFog ? "ENABLED" : "DISABLED"));
        System.out.println("[Obberex+] Nebula Cosmic Skybox: " + (ObberexConfig.enableCosmicSky ? "ENABLED" : "DISABLED"));
        System.out.println("[Obberex+] 3D Animated Capes Engine: " + (ObberexConfig.enableAnimatedCapes ? "ENABLED" : "DISABLED"));
        System.out.println("[Obberex+] High-Performance Render Optimizer: ACTIVE");
    }

    public static boolean isActive() {
        return active;
    }
}
