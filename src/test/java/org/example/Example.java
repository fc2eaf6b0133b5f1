/*
 * Command-line demo and test base that holds the injected QueryDSL service plus the Spring Data
 * and DeltaSpike repositories, with helpers that save companies and contacts. run builds data from
 * the arguments and prints each query style's results. The instance must be bound in an embeddable
 * EJB container before any helper runs, because the helpers use the injected fields.
 */
package org.example;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.embeddable.EJBContainer;
import javax.inject.Inject;

import org.example.jpadomain.Company;
import org.example.jpadomain.Contact;
import org.example.service.querydsl.QueryDslContactService;

public class Example {

    @Inject
    QueryDslContactService service;

    @Inject
    org.example.service.springdata.ContactRepository springContacts;

    @Inject
    org.example.service.deltaspike.CompanyRepository companies;

    @Inject
    org.example.service.deltaspike.ContactRepository contacts;

    public static void main(String[] args) throws Exception {
        // Needs a company name, a filter and at least one contact name.
        if (args.length < 3) {
            System.out.println("usage: Example <company> <filter> <contact>...");
            System.exit(1);
        }
        EJBContainer container = EJBContainer.createEJBContainer();
        try {
            Example example = new Example();
            container.getContext().bind("inject", example);
            example.run(args);
        } finally {
            container.close();
        }
    }

    Company company(String name) {
        Company company = new Company();
        company.setName(name);
        // Returns the object handed back by the repository's save rather than the local one.
        return companies.save(company);
    }

    Contact contact(Company company, String name) {
        Contact contact = new Contact();
        contact.setCompany(company);
        contact.setName(name);
        // Unlike company(), this returns the local instance after the service save.
        service.save(contact);
        return contact;
    }

    static List<String> names(Collection<?> items) {
        // Any item other than a Company or Contact fails the cast; names are sorted, so the
        // assertions ignore query order.
        return items.stream().map(item -> item instanceof Company ? ((Company) item).getName() : ((Contact) item).getName())
                .sorted().collect(Collectors.toList());
    }

    void run(String[] args) {
        Company company = company(args[0]);
        // The first contact is kept so it can be deleted at the end.
        Contact first = contact(company, args[2]);
        for (int i = 3; i < args.length; i++) {
            contact(company, args[i]);
        }
        // The service takes the raw filter, while the LIKE repositories take the caller's pattern;
        // a filter of "an" gives "%an%".
        String filter = args[1], pattern = "%" + filter + "%";
        System.out.println("companies: " + names(service.findCompanies()));
        System.out.println("page: " + names(service.findPageByCompanyAndName(company, filter, 0, 10)));
        System.out.println("count: " + service.countByCompanyAndName(company, filter));
        System.out.println("spring like: "
                + names(springContacts.findByCompanyAndNameLikeIgnoreCase(company, pattern)));
        System.out.println("deltaspike by name: " + names(companies.findByName(args[0])));
        System.out.println("deltaspike by company: " + names(contacts.findByCompany(company)));
        System.out.println("deltaspike like, first 10: " + names(contacts
                .findByCompanyAndNameLikeIgnoreCase(company, pattern).maxResults(10).getResultList()));
        service.delete(first);
        System.out.println("refresh after delete: " + service.refreshEntry(first));
    }
}
