/*
 * Generic callback that judges a value against an annotation instance and returns a non-null
 * ContractResult.
 */
package annotations.contract;

import javax.annotation.Nonnull;

import java.lang.annotation.Annotation;

public interface ContractChecker<A extends Annotation> {

    @Nonnull
    ContractResult check(@Nonnull A spec, Object value);
}
