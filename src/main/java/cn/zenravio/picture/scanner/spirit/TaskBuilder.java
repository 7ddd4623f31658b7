/*
 * Base for chained builders that collect a context, an optional tag and success and error
 * callbacks before a subclass runs them in execute.
 */
package cn.zenravio.picture.scanner.spirit;

import android.content.Context;

import androidx.annotation.Nullable;

public abstract class TaskBuilder<Returner extends TaskBuilder> {
    public Context context;
    public String tag;
    public ActionCallback<String> successListener;
    public ActionCallback<String> errorListener;
    public TaskBuilder(Context activity) {
        context = activity;
    }
    public Returner setTag(@Nullable String tag) {

        this.tag = tag;
        // This is an unchecked cast. Chaining keeps the subclass type only when a subclass names
        // itself as Returner; otherwise a ClassCastException surfaces at the caller's assignment.
        return (Returner)this;
    }
    public final Returner setSuccessListener(ActionCallback<String> successListener) {

        this.successListener = successListener;
        return (Returner)this;
    }
    public final Returner setErrorListener(ActionCallback<String> errorListener) {

        this.errorListener = errorListener;
        return (Returner)this;
    }
    public abstract void execute() ;
}
