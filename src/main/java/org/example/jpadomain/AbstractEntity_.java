/*
 * JPA static metamodel for AbstractEntity; the provider fills id for type-safe Criteria queries.
 */
package org.example.jpadomain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AbstractEntity.class)
public abstract class AbstractEntity_ {

	public static volatile SingularAttribute<AbstractEntity, Long> id;
}
