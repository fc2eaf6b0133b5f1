/*
 * Stateless EJB that serves contacts filtered by company and a case-insensitive name substring,
 * building Querydsl predicates and running them through the Spring Data repositories. Row offsets
 * from callers are turned into page numbers, while save, delete, reload and company listing
 * delegate directly.
 */
package org.example.service.querydsl;

import java.util.List;

import javax.ejb.Stateless;
import javax.inject.Inject;

import com.mysema.query.types.Predicate;

import org.example.jpadomain.Company;
import org.example.jpadomain.Contact;
import org.example.jpadomain.QContact;
import org.example.service.springdata.CompanyRepository;
import org.example.service.springdata.ContactRepository;
import org.springframework.data.domain.PageRequest;

@Stateless
public class QueryDslContactService {

    @Inject
    ContactRepository repository;

    @Inject
    CompanyRepository companyRepository;

    public List<Contact> findPageByCompanyAndName(Company company, String filter, int firstrow, int maxrows) {
        QContact c = QContact.contact;
        Predicate predicate = c.company.eq(company).and(c.name.containsIgnoreCase(filter));

        // Integer division turns the row offset into a zero-based page, e.g. firstrow 45, maxrows
        // 20 gives page 2 (rows 40-59); maxrows of zero throws ArithmeticException.
        return repository.findAll(predicate, new PageRequest(firstrow / maxrows, maxrows)).getContent();
    }

    public Long countByCompanyAndName(Company company, String filter) {
        QContact c = QContact.contact;
        // Same predicate as the page query, so the count matches the paged rows.
        Predicate predicate = c.company.eq(company).and(c.name.containsIgnoreCase(filter));

        return repository.count(predicate);
    }

    public void save(Contact entry) {
        repository.save(entry);
    }

    public void delete(Contact value) {
        repository.delete(value);
    }

    public List<Company> findCompanies() {
        return companyRepository.findAll();
    }

    public Contact refreshEntry(Contact entry) {
        // Reloads by id; Spring Data's findOne returns null if the row is gone.
        return repository.findOne(entry.getId());
    }

}
