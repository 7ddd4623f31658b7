package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.RecentlyNonNull;

/**
 * Action type constants for taxi reservations.
 */
public class TaxiActions {

    /**
     * The action type for reserving a taxi.
     */
    @RecentlyNonNull
    public static final String RESERVE_TAXI_ACTION = "com.google.android.gms.actions.RESERVE_TAXI_RESERVATION";
}
