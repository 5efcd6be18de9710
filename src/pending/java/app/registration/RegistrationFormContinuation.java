/*
 * Resumes RegistrationValidator.validateFields. Its fields hold an Iterator and the current
 * RegistrationFilledRow, an int and a boolean, the PostRegistrationRequest, an
 * InitialConfigurationModel, an ArrayList and three strings, all kept between suspensions.
 */
package app.registration;

import be.evvaria.meridianbet.core.api.dto.request.PostRegistrationRequest;
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class RegistrationFormContinuation extends z00.c_2 {
    public Iterator L$6;
    public RegistrationFilledRow L$7;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public PostRegistrationRequest L$0;
    public InitialConfigurationModel L$1;
    public ArrayList L$2;
    public String L$3;
    public String L$4;
    public String L$5;
    public final RegistrationValidator this$0;

    public RegistrationFormContinuation(RegistrationValidator registrationValidator, z00.c_2 continuation) {
        super(continuation);
        this.this$0 = registrationValidator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit turns a label of 1 into -2147483647. validateFields is then
        // re-entered with a null first argument and this object, after the resumed value has been
        // stored in result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.validateFields(null, this);
    }
}
