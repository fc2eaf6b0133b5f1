/*
 * Spring Data JPA repository for Company; every operation comes from JpaRepository.
 */
package org.example.service.springdata;

import org.example.jpadomain.Company;
import org.springframework.data.jpa.repository.JpaRepository;

public interface CompanyRepository extends JpaRepository<Company, Long> {
}
