/*
 * Integration tests that start one embeddable EJB container for the whole class and run the same
 * data through three query layers: the QueryDSL service, a Spring Data repository and DeltaSpike
 * repositories. Seed data is written once and shared by every test. The tests that add or delete
 * contacts do so under Other, which leaves Acme's three contacts in place for the exact-result
 * assertions.
 */
package org.example;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;
import javax.inject.Inject;
import javax.persistence.EntityManager;

import org.example.jpadomain.AbstractEntity_;
import org.example.jpadomain.Company;
import org.example.jpadomain.Company_;
import org.example.jpadomain.Contact;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.data.domain.PageRequest;

public class BackEndTest extends Example {

    /**
     * Static, so one container serves all tests; it is created before the class runs and closed
     * after it.
     */
    private static EJBContainer container;
    /**
     * Static, so the seed data survives the new instance JUnit makes for each test; null means
     * nothing has been seeded yet.
     */
    private static Company acme;
    private static Company other;

    @Inject
    EntityManager entityManager;

    @BeforeClass
    public static void start() {
        container = EJBContainer.createEJBContainer();
    }

    @AfterClass
    public static void stop() {
        container.close();
    }

    @Before
    public void inject() throws Exception {
        // Binding the instance under "inject" fills its @Inject fields, so it must happen before
        // the seeding below uses them.
        container.getContext().bind("inject", this);
        if (acme == null) {
            // The first service save after deployment is made here.
            acme = company("Acme");
            for (String name : asList("Ann Lee", "Bob Stone", "Joanna Page")) {
                contact(acme, name);
            }
            other = company("Other");
            contact(other, "Annie Other");
        }
    }

    @Test
    public void deploys() {
        assertNotNull(AbstractEntity_.id);
        assertNotNull(Company_.name);
        assertEquals("Acme", entityManager.find(Company.class, acme.getId()).getName());
    }

    @Test
    public void findsCompanies() {
        assertEquals(asList("Acme", "Other"), names(service.findCompanies()));
    }

    @Test
    public void savesNewAndChangedContacts() {
        Contact contact = contact(other, "Zed");
        contact.setName("Zed Two");
        service.save(contact);
        // refreshEntry reloads the stored contact, so this checks that the second save kept the
        // rename.
        assertEquals("Zed Two", service.refreshEntry(contact).getName());
    }

    @Test
    public void findsPagesByCompanyAndName() {
        // Of Acme's contacts, only Ann Lee and Joanna Page contain "an" in any case; Annie Other
        // belongs to Other.
        assertEquals(asList("Ann Lee", "Joanna Page"), names(service.findPageByCompanyAndName(acme, "AN", 1, 2)));
        assertEquals(asList(), service.findPageByCompanyAndName(acme, "an", 2, 1));
        // The failure reaches the caller wrapped as an EJBException.
        assertThrows(EJBException.class, () -> service.findPageByCompanyAndName(acme, "an", 0, 0));
    }

    @Test
    public void countsByCompanyAndName() {
        assertEquals(Long.valueOf(2), service.countByCompanyAndName(acme, "aN"));
    }

    @Test
    public void deletesAndRefreshes() {
        Contact contact = contact(other, "Dora");
        service.delete(contact);
        // After the delete, the reload finds nothing and yields null.
        assertNull(service.refreshEntry(contact));
    }

    @Test
    public void springRepositoryTakesCallersPattern() {
        assertEquals(asList("Ann Lee", "Joanna Page"), names(springContacts
                .findByCompanyAndNameLikeIgnoreCase(acme, "%AN%", new PageRequest(0, 10)).getContent()));
        // The caller supplies the wildcards: "an%" matches only names that start with "an", so
        // Joanna Page drops out.
        assertEquals(asList("Ann Lee"),
                names(springContacts.findByCompanyAndNameLikeIgnoreCase(acme, "an%")));
        assertEquals(Long.valueOf(2), springContacts.countByCompanyAndNameLikeIgnoreCase(acme, "%an%"));
    }

    @Test
    public void deltaSpikeFindsCompanyByExactName() {
        assertEquals(asList("Acme"), names(companies.findByName("Acme")));
        // Name matching here is exact and case-sensitive, unlike the LikeIgnoreCase queries.
        assertEquals(asList(), companies.findByName("acme"));
    }

    @Test
    public void deltaSpikeFindsContactsOfCompany() {
        assertEquals(asList("Ann Lee", "Bob Stone", "Joanna Page"),
                names(contacts.findByCompany(acme)));
    }

    @Test
    public void deltaSpikeQueryResultPages() {
        // Sorted by name, the matches are Ann Lee and Joanna Page; firstResult(1) skips one and
        // maxResults(1) keeps one.
        assertEquals(asList("Joanna Page"), names(contacts.findByCompanyAndNameLikeIgnoreCase(acme, "%AN%")
                .orderAsc("name").firstResult(1).maxResults(1).getResultList()));
    }
}
