/* Stand-in for the router's event library (outside code): only what this project calls. */
package com.dratetor.event;

import com.dratetor.event.function.Predicate;
import com.dratetor.event.function.consumer.Consumer;

import java.util.ArrayList;
import java.util.List;

/** A flow over the elements of a list. */
public class Flow<T> {

    private final List<T> items;

    private Flow(List<T> items) {
        this.items = items;
    }

    public static <T> Flow<T> just(List<T> items) {
        return new Flow<>(new ArrayList<>(items));
    }

    public Flow<T> filter(Predicate<? super T> predicate) {
        List<T> kept = new ArrayList<>();
        for (T item : items) {
            if (predicate.apply(item)) {
                kept.add(item);
            }
        }
        return new Flow<>(kept);
    }

    public void subscribe(Consumer<? super T> consumer) {
        for (T item : items) {
            consumer.accept(item);
        }
    }
}
