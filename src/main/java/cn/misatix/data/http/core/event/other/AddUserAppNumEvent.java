package cn.misatix.data.http.core.event.other;

/**
 * Asks the main presenter to count one use of the app for the user on the server.
 */
public class AddUserAppNumEvent {

    public AddUserAppNumEvent() {
    }

}
