package lib.lifecycle;

import androidx.lifecycle.Observer;

/** androidx's LiveData Observer under the name the news pages' Java observers implement (a Java class can't import it under another name). */
public interface LiveDataObserverWrapper extends Observer<Object> {
}
