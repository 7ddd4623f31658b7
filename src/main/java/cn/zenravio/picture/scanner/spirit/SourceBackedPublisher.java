/*
 * Adapts a ReactiveSource into a ReactivePublisher: each attached subscriber is passed straight to
 * the source's subscribe method, and no other state is kept.
 */
package cn.zenravio.picture.scanner.spirit;

public final class SourceBackedPublisher<T>
extends ReactivePublisher<T>{
	  public final ReactiveSource<T> source;

	  public SourceBackedPublisher(ReactiveSource<T> source) {
	    this.source = source;
	  }

	  @Override
	  public void attachSubscriber(ReactiveSubscriber<? super T> subscriber) {
	    source.subscribe(subscriber);
	  }

}
