/*
 * Spring Data JPA repository for Contact that also runs Querydsl predicates; @Eager has the CDI
 * extension create it at startup instead of on first use.
 */
package org.example.service.springdata;

import java.util.List;

import org.example.jpadomain.Company;
import org.example.jpadomain.Contact;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.querydsl.QueryDslPredicateExecutor;
import org.springframework.data.repository.cdi.Eager;

@Eager
public interface ContactRepository extends JpaRepository<Contact, Long>, QueryDslPredicateExecutor {

    /**
     * Paged derived query; the returned Page also carries the total match count.
     */
    public Page<Contact> findByCompanyAndNameLikeIgnoreCase(Company company, String name, Pageable pageable);

    public Long countByCompanyAndNameLikeIgnoreCase(Company company, String name);

    public List<Contact> findByCompanyAndNameLikeIgnoreCase(Company company, String name);
}
