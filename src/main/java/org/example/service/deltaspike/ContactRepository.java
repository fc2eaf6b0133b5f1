/*
 * DeltaSpike Data repository for Contact, with queries derived from method names and scoped to an
 * owning company.
 */
package org.example.service.deltaspike;

import java.util.List;

import org.apache.deltaspike.data.api.EntityRepository;
import org.apache.deltaspike.data.api.QueryResult;
import org.apache.deltaspike.data.api.Repository;
import org.example.jpadomain.Company;
import org.example.jpadomain.Contact;

@Repository(forEntity = Contact.class)
public interface ContactRepository extends EntityRepository<Contact, Long> {

    public List<Contact> findByCompany(Company company);

    /**
     * Returns a QueryResult rather than a list, so callers can apply paging or sorting before
     * fetching; name is matched with LIKE.
     */
    public QueryResult findByCompanyAndNameLikeIgnoreCase(Company company, String name);
}
