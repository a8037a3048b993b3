/*
 * Exposes a FlowLayout and six TextViews of the frg_member_basic_information layout along with a
 * nullable BasicInformationModel variable named info. The subclass supplies the abstract setter,
 * and the getter returns the protected field that the setter fills. Static overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads, which inflate
 * R.layout.frg_member_basic_information or bind an existing root view.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.course.frgviewmodel.BasicInformationModel;
import com.syremex.usercenter.R;

public abstract class FrgMemberBasicInformationBinding extends ViewDataBinding {


    /**
     * Each of these view fields is assigned once in the constructor and is final after that.
     */
    public final FlowLayout flCourse;
    public final TextView tvAge;
    public final TextView tvJoinTime;
    public final TextView tvName;
    public final TextView tvRole;
    public final TextView tvStudyTime;
    public final TextView tvTeamName;

    /**
     * The seven view parameters come in alphabetical field order (flCourse, tvAge, tvJoinTime,
     * tvName, tvRole, tvStudyTime, tvTeamName), so each caller must pass them in that order
     * whatever their layout positions.
     */
    protected FrgMemberBasicInformationBinding(Object bindingComponent, View root, int localFieldCount
        , FlowLayout flCourse
        , TextView tvAge
        , TextView tvJoinTime
        , TextView tvName
        , TextView tvRole
        , TextView tvStudyTime
        , TextView tvTeamName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flCourse = flCourse;
        this.tvAge = tvAge;
        this.tvJoinTime = tvJoinTime;
        this.tvName = tvName;
        this.tvRole = tvRole;
        this.tvStudyTime = tvStudyTime;
        this.tvTeamName = tvTeamName;
    }

    //variables
    public abstract void setInfo(@Nullable BasicInformationModel info);



    //getters
    @Nullable
    public BasicInformationModel getInfo() {
        // Returns null until setInfo has stored a model, or after setInfo(null).
        return mInfo;
    }

    @Bindable
    @Nullable
    protected BasicInformationModel mInfo;


    public static FrgMemberBasicInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMemberBasicInformationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean
            attachToRoot, Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters, and the caller attaches the
        // returned root view.
        return (FrgMemberBasicInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frg_member_basic_information,
                    root, attachToRoot, bindingComponent);
    }

    public static FrgMemberBasicInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMemberBasicInformationBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view whose root layout
        // parameters are unresolved.
        return (FrgMemberBasicInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frg_member_basic_information, null, false, bindingComponent);
  }


    public static FrgMemberBasicInformationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FrgMemberBasicInformationBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an frg_member_basic_information layout, or the cast to this
        // type does not hold.
        return (FrgMemberBasicInformationBinding)bind(bindingComponent, view, R.layout.frg_member_basic_information);
    }
}
