/*
 * Static metamodel for Company, inheriting id from AbstractEntity_ and adding its String name
 * attribute for criteria queries.
 */
package org.example.jpadomain;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Company.class)
public abstract class Company_ extends org.example.jpadomain.AbstractEntity_ {

	public static volatile SingularAttribute<Company, String> name;
}
