/*
 * Abstract completion callback, with one method for failure and one for success.
 */
package unnamed;

public abstract class Callback2 {

    public abstract void onError(Throwable e);

    public abstract void onComplete();
}
