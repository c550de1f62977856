// Stand-in for RxCache's SchemeMigration annotation, written from this app's use of it.
package io.rx_cache2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SchemeMigration {
    Migration[] value();
}
