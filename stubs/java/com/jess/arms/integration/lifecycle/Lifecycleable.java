// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
