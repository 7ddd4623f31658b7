/*
 * Controls a scan task through calls that may each fail with java.rmi.RemoteException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.rmi.RemoteException;

public interface RemoteScanTask extends RemoteTaskBase {

    void resume() throws RemoteException;

    void stop() throws RemoteException;

    long getId() throws RemoteException;
}
