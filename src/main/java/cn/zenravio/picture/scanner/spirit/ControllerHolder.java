/*
 * Owns one ResourceController for its whole life; resetController resets that same instance, and
 * getController exposes it as a Controller.
 */
package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;

public class ControllerHolder {
    public final ResourceController controller = new ResourceController();

    public void resetController() {
        controller.reset();
    }

    @NonNull
    public Controller getController() {
        return controller;
    }
}
