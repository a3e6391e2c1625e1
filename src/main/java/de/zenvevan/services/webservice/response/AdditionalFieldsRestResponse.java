package de.zenvevan.services.webservice.response;

import java.util.ArrayList;

import de.zenvevan.data.booking.Field;

/**
 * Extra form fields the backend sends for one field of a form (for example the billing address
 * fields of a stay). fieldId is not part of the answer: the app sets it to the id of the field the
 * extra fields belong to, so the screen knows where to insert them.
 */
public class AdditionalFieldsRestResponse extends BaseRestResponse {

    private ArrayList<Field> fields;
    private String fieldId;

    public ArrayList<Field> getFields() {
        return fields;
    }

    public void setFields(ArrayList<Field> fields) {
        this.fields = fields;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
