/*
 * Pairs a ShapeConfig with the boolean handed to the Switchable constructor, exposing the config
 * both as a public field and through a getter.
 */
package cn.zenravio.picture.scanner.spirit;

public class ConfiguredShape extends Switchable {
    public ShapeConfig config;

    public ConfiguredShape(boolean success, ShapeConfig config) {
        super(success);
        this.config = config;
    }

    public ShapeConfig getConfig() {
        return config;
    }
}
