package cn.zenravio.picture.scanner.spirit;

import freemarker.debug.EnvironmentSuspendedEvent;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.EventListener;

/**
 * Implemented by the party that listens to {@link EnvironmentSuspendedEvent}-s.
 */
public interface EnvironmentSuspendListener extends Remote, EventListener {

    /**
     * The interface extends Remote, so this callback may arrive over RMI and must declare
     * RemoteException.
     */
    void onEnvironmentSuspended(EnvironmentSuspendedEvent evt) throws RemoteException;

}
