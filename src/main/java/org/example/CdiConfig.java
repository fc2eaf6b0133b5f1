/*
 * Exposes the container-managed EntityManager of the customerDB persistence unit as a CDI bean for
 * injection.
 */
package org.example;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

public class CdiConfig {

    @Dependent
    @PersistenceContext(unitName = "customerDB")
    @Produces
    private EntityManager entityManager;
}
