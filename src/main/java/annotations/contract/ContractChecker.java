package annotations.contract;

import Yc.g_2;

import java.lang.annotation.Annotation;

/**
 * Checks a value against the annotation instance A and reports a ContractResult.
 */
public interface ContractChecker<A extends Annotation> {

    @g_2
    ContractResult check(@g_2 A spec, Object value);
}
