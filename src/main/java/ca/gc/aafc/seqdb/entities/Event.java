/*
 * Maps one row of the Events table: an entity name, an operation stored as the name of an Envers
 * RevisionType constant, an optional filter and argument string, and one required Task. The
 * mapping annotations sit on the getters, so access goes through the accessors. getId and setId
 * expose eventId under the PersistenceEntity interface.
 */
package ca.gc.aafc.seqdb.entities;

import ca.gc.aafc.seqdb.interfaces.PersistenceEntity;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.envers.RevisionType;

/**
 * Event entity.
 */
@Entity
@Table(name = "Events")
public class Event implements Serializable, PersistenceEntity {

	// Fields

	private static final long serialVersionUID = 4216436327469477138L;
	private Integer eventId;
	private String entity;
	private RevisionType operation;
	private String filter;
	private String argument;
	private Task task;

	// Constructors

	/** default constructor */
	public Event() {
	}

	/** full constructor */
	public Event(Integer eventId, String entity, RevisionType operation, String filter, String argument, Task task) {
		this.eventId = eventId;
		this.entity = entity;
		this.operation = operation;
		this.filter = filter;
		this.argument = argument;
		this.task = task;
	}

	// Property accessors
	@Id
	@GeneratedValue
	@Column(name = "EventID", unique = true, nullable = false, insertable = true, updatable = true)
	public Integer getEventId() {
		return this.eventId;
	}

	public void setEventId(Integer eventId) {
		this.eventId = eventId;
	}

	@Column(name = "Entity", unique = false, nullable = false, insertable = true, updatable = true)
	public String getEntity() {
		return this.entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

	/**
	 * EnumType.STRING stores the constant's name, so existing rows load only while that name is
	 * still a RevisionType constant; the constants' order does not matter.
	 */
	@Column(name="Operation", nullable=false)
	@Enumerated(EnumType.STRING)
	public RevisionType getOperation() {
		return operation;
	}

	public void setOperation(RevisionType operation) {
		this.operation = operation;
	}

	@Column(name = "Filter", unique = false, nullable = true, insertable = true, updatable = true)
	public String getFilter() {
		return this.filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}

	public String getArgument() {
		return argument;
	}

	public void setArgument(String argument) {
		this.argument = argument;
	}

	/**
	 * CascadeType.ALL carries persist, merge and remove from the Event to its Task, so deleting an
	 * Event also deletes its Task; TaskID must not be null.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@JoinColumn(name = "TaskID", unique = false, nullable = false, insertable = true, updatable = true)
	public Task getTask() {
		return this.task;
	}

	public void setTask(Task task) {
		this.task = task;
	}

	@Override
	@Transient
	public Integer getId() {
		return getEventId();
	}

	@Override
	public void setId(Integer id) {
		setEventId(id);
	}
}
