package cn.misatix.data.http.core.event.other;

/**
 * Marker event with no fields: the user earned one more use (after praising the app), which the
 * main screen records with the server.
 */
public class AddUserAppNumEvent {


    public AddUserAppNumEvent() {
    }
}
