/*
 * Turns an Adapter's data-set change notifications into a stream. Each subscription wraps the
 * subscriber in an AdapterDataObserver, registers that wrapper's DataSetObserver on the adapter,
 * and then passes the wrapper to onSubscribe as the cancel handle. Every onChanged call emits the
 * same adapter instance, and disposing the handle unregisters the listener.
 */
package cn.zenravio.picture.scanner.spirit;

import android.database.DataSetObserver;
import android.widget.Adapter;

/**
 * 适配器数据变化时把适配器本身发给观察者
 */
public final class AdapterObservable<T
	extends Adapter> extends Observable<T> {

	public final T adapter;

	public AdapterObservable(T adapter) {
		this.adapter = adapter;
	}

	@Override public void subscribeActual(DownstreamObserver<?
		super T> observer) {
		if (!ObserverValidator.validate(observer)) {
			return;
		}

		final AdapterDataObserver<T> dataObserver =
			new AdapterDataObserver<T>(adapter, observer);
		adapter.registerDataSetObserver(dataObserver.dataSetObserver);

		observer.onSubscribe(dataObserver);
	}

	@Override public T getAdapter() {
		return adapter;
	}

	public static final class AdapterDataObserver<T extends Adapter>
		extends AbstractDisposable {

		public final T adapter;
		public final DataSetObserver dataSetObserver;

		public AdapterDataObserver(final T adapter,
											 final DownstreamObserver<?super T> observer) {
			this.adapter = adapter;
			dataSetObserver = new DataSetObserver() {
				@Override public void onChanged() {
					// Changes that arrive after disposal are dropped here. onInvalidated is not
					// overridden, so invalidation emits nothing.
					if (!isDisposed()) {
						observer.onNext(adapter);
					}
				}
			};
		}

		@Override public void onDispose() {
			// Detaches the listener so the adapter stops calling it.
			adapter.unregisterDataSetObserver(dataSetObserver);
		}
	}
}
