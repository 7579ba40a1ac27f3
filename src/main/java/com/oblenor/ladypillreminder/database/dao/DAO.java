/*
 * Generic persistence contract: insert returns a long id used by get and remove.
 */
package com.oblenor.ladypillreminder.database.dao;

public interface DAO<T> {

    public long insert(T objectToInsert);

    public void update(T objectToUpdate);

    public T get(long objectId);

    public T[] getAll();

    public void remove(long objectId);


}
