/*
 * Holds GLSL shader source as constants only, so callers must compile it and supply the uniforms.
 */
package gg.obberex.visuals;

/**
 * Fog factor is exp(-(depth*density)^2): with density 0.035 and depth 20, that is exp(-0.49) ≈
 * 0.61, giving about 61% object colour and 39% fog colour.
 */
public class ShaderManager {
    
    // GLSL 1.20 fragment shaders: exponential depth fog and a vertical sky gradient.
    public static final String FOG_SHADER_SOURCE = 
        "#version 120\n" +
        "uniform vec4 u_FogColor;\n" +
        "uniform float u_FogDensity;\n" +
        "void main() {\n" +
        "    vec4 color = gl_Color;\n" +
        "    float depth = gl_FragCoord.z / gl_FragCoord.w;\n" +
        "    float fogFactor = clamp(exp(-pow(depth * u_FogDensity, 2.0)), 0.0, 1.0);\n" +
        "    gl_FragColor = mix(u_FogColor, color, fogFactor);\n" +
        "}\n";

    /**
     * Blends by uv.y, so uv.y 0 gives the horizon colour and 1 the top colour, while 0.5 gives
     * (0.02, 0.235, 0.45).
     */
    public static final String SKY_SHADER_SOURCE = 
        "#version 120\n" +
        "uniform float u_Time;\n" +
        "void main() {\n" +
        "    vec2 uv = gl_TexCoord[0].xy;\n" +
        "    vec3 topColor = vec3(0.04, 0.02, 0.15);\n" +
        "    vec3 horizonColor = vec3(0.0, 0.45, 0.75);\n" +
        "    vec3 color = mix(horizonColor, topColor, uv.y);\n" +
        "    gl_FragColor = vec4(color, 1.0);\n" +
        "}\n";
}
