/*
 * DeltaSpike Data generates this Company repository's implementation, with CRUD inherited from
 * EntityRepository.
 */
package org.example.service.deltaspike;

import java.util.List;

import org.apache.deltaspike.data.api.EntityRepository;
import org.apache.deltaspike.data.api.Repository;
import org.example.jpadomain.Company;

@Repository(forEntity = Company.class)
public interface CompanyRepository extends EntityRepository<Company, Long> {

    /**
     * Query derived from the method name: exact match on name.
     */
    public List<Company> findByName(String name);

}
