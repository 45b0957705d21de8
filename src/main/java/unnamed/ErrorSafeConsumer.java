package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The consumer that presenters subscribe with, for both the reply and the error; each request
 * overrides accept and casts what it gets.
 */
public abstract class ErrorSafeConsumer implements Consumer<Object> {
}
