// Stand-in for the game that the agent is attached to: the game itself is a host that is not
// rebuilt here. Its main only prints what premain left for the game.
import gg.obberex.visuals.ObberexConfig;
import gg.obberex.visuals.ObberexVisualsAgent;

public class Game {
    public static void main(String[] args) {
        // Under -javaagent, premain runs before main, so these lines show the state it left
        // behind.
        System.out.println("Agent active: " + ObberexVisualsAgent.isActive());
        // If this property was never set, getProperty returns null and the concatenation prints
        // "null".
        System.out.println("Agent version: " + System.getProperty("obberex.visuals.version"));
        System.out.println("Custom fog: " + ObberexConfig.enableCustomFog);
        System.out.println("Cosmic sky: " + ObberexConfig.enableCosmicSky);
        System.out.println("Animated capes: " + ObberexConfig.enableAnimatedCapes);
    }
}
