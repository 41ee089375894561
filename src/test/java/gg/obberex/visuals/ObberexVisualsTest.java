package gg.obberex.visuals;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Tests share static ObberexConfig fields and system properties, so restore resets both after each
 * test to keep results independent of test order.
 */
class ObberexVisualsTest {
    /**
     * Every property premain or the tests may set; a new property must be listed here or it leaks
     * into later tests.
     */
    private static final String[] PROPERTIES = {"obberex.fog", "obberex.sky", "obberex.capes",
        "obberex.visuals.active", "obberex.visuals.version", "obberex.visuals.skymoon"};

    @AfterEach
    void restore() {
        ObberexConfig.enableCustomFog = true;
        ObberexConfig.enableCosmicSky = true;
        ObberexConfig.enableAnimatedCapes = true;
        for (String name : PROPERTIES) {
            System.clearProperty(name);
        }
    }

    @Test
    void premainPublishesStateAndAppliesSwitches() {
        // Upper case checks that "false" is matched regardless of case.
        System.setProperty("obberex.sky", "FALSE");
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush ensures the banner is in the buffer before it is read; the finally puts stdout
        // back even if premain throws.
        System.setOut(new PrintStream(captured, true));
        try {
            // Both arguments are null, so premain must cope without instrumentation or agent
            // arguments.
            ObberexVisualsAgent.premain(null, null);
        } finally {
            System.setOut(out);
        }
        assertTrue(ObberexVisualsAgent.isActive());
        assertEquals("true", System.getProperty("obberex.visuals.active"));
        assertEquals(ObberexVisualsAgent.VERSION, System.getProperty("obberex.visuals.version"));
        assertEquals("true", System.getProperty("obberex.visuals.skymoon"));
        assertFalse(ObberexConfig.enableCosmicSky);
        assertTrue(ObberexConfig.enableCustomFog);
        assertTrue(ObberexConfig.enableAnimatedCapes);
        String banner = captured.toString();
        // The whole captured banner is the failure message, so a mismatch shows what was printed.
        assertTrue(banner.contains("Nebula Cosmic Skybox: DISABLED"), banner);
        assertTrue(banner.contains("Volumetric Fog Shader: ENABLED"), banner);
        assertTrue(banner.contains("3D Animated Capes Engine: ENABLED"), banner);
    }

    @Test
    void initSwitchesOffOnlyOnFalse() {
        System.setProperty("obberex.fog", "False");
        System.setProperty("obberex.sky", "fALSE");
        System.setProperty("obberex.capes", "false");
        ObberexConfig.init();
        assertFalse(ObberexConfig.enableCustomFog);
        assertFalse(ObberexConfig.enableCosmicSky);
        assertFalse(ObberexConfig.enableAnimatedCapes);

        // Calling restore directly resets state between scenarios within one test.
        restore();
        // Any value other than a case-insensitive "false", such as "off", leaves the switch on.
        System.setProperty("obberex.fog", "off");
        ObberexConfig.init();
        assertTrue(ObberexConfig.enableCustomFog);
        assertTrue(ObberexConfig.enableCosmicSky);
        assertTrue(ObberexConfig.enableAnimatedCapes);

        // init only switches off: a field already false stays false even when its property says
        // "true".
        ObberexConfig.enableCustomFog = false;
        System.setProperty("obberex.fog", "true");
        ObberexConfig.init();
        assertFalse(ObberexConfig.enableCustomFog);
    }

    @Test
    void shadersCompileAsGlsl120(@TempDir Path dir) throws Exception {
        String[] sources = {ShaderManager.FOG_SHADER_SOURCE, ShaderManager.SKY_SHADER_SOURCE};
        for (int i = 0; i < sources.length; i++) {
            Path file = Files.write(dir.resolve("shader" + i + ".frag"),
                sources[i].getBytes(StandardCharsets.UTF_8));
            // Needs glslangValidator on the PATH; inheritIO shows its diagnostics, and exit code 0
            // means the source compiled.
            Process validator = new ProcessBuilder("glslangValidator", file.toString())
                .inheritIO().start();
            assertEquals(0, validator.waitFor(), file.toString());
        }
    }
}
