/*
 * Builds the symptom questionnaire as a list of rows. For each Question, in order, it adds a title
 * row and then one input row, chosen by the type of the question's first option group. Each input
 * row gets the shared AddSymptomInterface, that option group, the question id and the question's
 * index in the list, so each answer can be tied back to its question.
 */
package com.ixbelio.web.visitdoctorapp.Adapters;

import android.content.Context;
import android.util.Log;

import com.airbnb.epoxy.EpoxyAdapter;
import com.ixbelio.web.visitdoctorapp.InterfaceClasses.AddSymptomInterface;
import com.ixbelio.web.visitdoctorapp.epoxy.CheckBoxEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.EditTextEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.RadioButtonEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.epoxy.TitleEpoxyModel_;
import com.ixbelio.web.visitdoctorapp.model.Question;

import java.util.List;

public class AddSymptomAdapter extends EpoxyAdapter {

    AddSymptomInterface addSymptomInterface;

    public AddSymptomAdapter(Context context, AddSymptomInterface addSymptomInterface){
        this.addSymptomInterface=addSymptomInterface;
    }

    /**
     * Removes every existing row first, so a second call rebuilds the form instead of appending to
     * it. An empty list leaves the adapter empty.
     */
    public void addModel(List<Question> questionList){
        removeAllModels();

        for(int i =0;i<questionList.size();i++){
            Question question=questionList.get(i);

            addQuestion(question,i);
        }

    }

    private void addQuestion(Question question, int i) {

        // Required questions get a "* " prefix on screen only; the Question itself is not changed.
        addModel( new TitleEpoxyModel_().title(question.optional ? question.questionText : "* "+question.questionText));


        Log.d("mytag","index value"+i);
        // Only the first option group is read, and type matching ignores case. A question whose
        // type is not text, single or multiple gets its title row but no input row.
        if(question.optionGroups.get(0).type.equalsIgnoreCase("text")){
            addModel(new EditTextEpoxyModel_().addSymptomInterface(addSymptomInterface).optionGroup(question.optionGroups.get(0)).questionId(question.questionId).index(i));
        }else if(question.optionGroups.get(0).type.equalsIgnoreCase("single")){
            addModel(new RadioButtonEpoxyModel_().addSymptomInterface(addSymptomInterface).optionGroup(question.optionGroups.get(0)).questionId(question.questionId).index(i));
        }else  if(question.optionGroups.get(0).type.equalsIgnoreCase("multiple")){
            addModel(new CheckBoxEpoxyModel_().addSymptomInterface(addSymptomInterface).optionGroup(question.optionGroups.get(0)).questionId(question.questionId).index(i));
        }

    }


}
