/*
 * Gives Epoxy's ModelCollector one builder-style extension per model type, so an Epoxy build block
 * can declare list items as `title { ... }` instead of building models by hand. Each function
 * takes the same three steps: make a fresh underscore model, run the caller's lambda with that
 * model as receiver to set its id and attributes, then add it to the collector the function was
 * called on. No state is shared between calls. The collector keeps the order, so items appear in
 * the order their functions are called.
 */
package com.ixbelio.web.visitdoctorapp.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * The lambda's receiver type is the builder interface, not the concrete model, so callers see only
 * the setters that interface declares. The model class has to implement it for the call in the
 * body to compile. The function returns Unit, because run yields the result of add.
 */
fun ModelCollector.addMedicine(modelInitializer: AddMedicineEpoxyModelBuilder.() -> Unit) =
  AddMedicineEpoxyModel_().run {
    // Configuration happens before add. Epoxy expects a model's id and attributes to be set before
    // the collector receives it, and changing a model after a controller holds it can be rejected
    // at runtime.
    modelInitializer()
    // Plain this here would be the model. The label selects the ModelCollector receiver of the
    // extension, so the model goes into the caller's collection.
    this@addMedicine.add(this)
  }

fun ModelCollector.callbackListItem(modelInitializer: CallbackListItemEpoxyModelBuilder.() -> Unit)
    = CallbackListItemEpoxyModel_().run {
  modelInitializer()
  this@callbackListItem.add(this)
}

fun ModelCollector.chaInfo(modelInitializer: ChaInfoEpoxyModelBuilder.() -> Unit) =
  ChaInfoEpoxyModel_().run {
    modelInitializer()
    this@chaInfo.add(this)
  }

fun ModelCollector.checkBox(modelInitializer: CheckBoxEpoxyModelBuilder.() -> Unit) =
  CheckBoxEpoxyModel_().run {
    modelInitializer()
    this@checkBox.add(this)
  }

fun ModelCollector.consultation(modelInitializer: ConsultationEpoxyModelBuilder.() -> Unit) =
  ConsultationEpoxyModel_().run {
    modelInitializer()
    this@consultation.add(this)
  }

fun ModelCollector.diagnosis(modelInitializer: DiagnosisEpoxyModelBuilder.() -> Unit) =
  DiagnosisEpoxyModel_().run {
    modelInitializer()
    this@diagnosis.add(this)
  }

fun ModelCollector.doctorFileMessage(modelInitializer: DoctorFileMessageEpoxyModelBuilder.() -> Unit)
    = DoctorFileMessageEpoxyModel_().run {
  modelInitializer()
  this@doctorFileMessage.add(this)
}

fun ModelCollector.doctorInviteCenterLink(modelInitializer: DoctorInviteCenterLinkEpoxyModelBuilder.() -> Unit)
    = DoctorInviteCenterLinkEpoxyModel_().run {
  modelInitializer()
  this@doctorInviteCenterLink.add(this)
}

fun ModelCollector.doctorMessage(modelInitializer: DoctorMessageEpoxyModelBuilder.() -> Unit) =
  DoctorMessageEpoxyModel_().run {
    modelInitializer()
    this@doctorMessage.add(this)
  }

fun ModelCollector.doctorMultiplePhotoMessage(modelInitializer: DoctorMultiplePhotoMessageEpoxyModelBuilder.() -> Unit)
    = DoctorMultiplePhotoMessageEpoxyModel_().run {
  modelInitializer()
  this@doctorMultiplePhotoMessage.add(this)
}

fun ModelCollector.doctorPhotoMessage(modelInitializer: DoctorPhotoMessageEpoxyModelBuilder.() -> Unit)
    = DoctorPhotoMessageEpoxyModel_().run {
  modelInitializer()
  this@doctorPhotoMessage.add(this)
}

fun ModelCollector.doctorSuggestion(modelInitializer: DoctorSuggestionEpoxyModelBuilder.() -> Unit)
    = DoctorSuggestionEpoxyModel_().run {
  modelInitializer()
  this@doctorSuggestion.add(this)
}

fun ModelCollector.editText(modelInitializer: EditTextEpoxyModelBuilder.() -> Unit) =
  EditTextEpoxyModel_().run {
    modelInitializer()
    this@editText.add(this)
  }

fun ModelCollector.fileMessage(modelInitializer: FileMessageEpoxyModelBuilder.() -> Unit) =
  FileMessageEpoxyModel_().run {
    modelInitializer()
    this@fileMessage.add(this)
  }

fun ModelCollector.followUpCard(modelInitializer: FollowUpCardEpoxyModelBuilder.() -> Unit) =
  FollowUpCardEpoxyModel_().run {
    modelInitializer()
    this@followUpCard.add(this)
  }

fun ModelCollector.followUpStatus(modelInitializer: FollowUpStatusEpoxyModelBuilder.() -> Unit) =
  FollowUpStatusEpoxyModel_().run {
    modelInitializer()
    this@followUpStatus.add(this)
  }

fun ModelCollector.labTestSearchTitle(modelInitializer: LabTestSearchTitleEpoxyModelBuilder.() -> Unit)
    = LabTestSearchTitleEpoxyModel_().run {
  modelInitializer()
  this@labTestSearchTitle.add(this)
}

fun ModelCollector.labTestTemplate(modelInitializer: LabTestTemplateEpoxyModelBuilder.() -> Unit)
    = LabTestTemplateEpoxyModel_().run {
  modelInitializer()
  this@labTestTemplate.add(this)
}

/**
 * This is the same pattern for the loading row. Its model, shown in this package, declares no
 * attributes of its own, so the lambda can only use what Epoxy's base builder offers, such as an
 * id.
 */
fun ModelCollector.loading(modelInitializer: LoadingEpoxyModelBuilder.() -> Unit)
    = LoadingEpoxyModel_().run {
  modelInitializer()
  this@loading.add(this)
}

fun ModelCollector.medicineTemplate(modelInitializer: MedicineTemplateEpoxyModelBuilder.() -> Unit)
    = MedicineTemplateEpoxyModel_().run {
  modelInitializer()
  this@medicineTemplate.add(this)
}

fun ModelCollector.onlineDoctorRecommend(modelInitializer: OnlineDoctorRecommendEpoxyModelBuilder.() -> Unit)
    = OnlineDoctorRecommendEpoxyModel_().run {
  modelInitializer()
  this@onlineDoctorRecommend.add(this)
}

fun ModelCollector.radioButton(modelInitializer: RadioButtonEpoxyModelBuilder.() -> Unit) =
  RadioButtonEpoxyModel_().run {
    modelInitializer()
    this@radioButton.add(this)
  }

fun ModelCollector.rescheduleCallCancelled(modelInitializer: RescheduleCallCancelledEpoxyModelBuilder.() -> Unit)
    = RescheduleCallCancelledEpoxyModel_().run {
  modelInitializer()
  this@rescheduleCallCancelled.add(this)
}

/**
 * The builder and model names here end in 1 and 1Builder rather than following the
 * EpoxyModelBuilder pattern used elsewhere. The function uses those names as they stand.
 */
fun ModelCollector.rescheduleEpoxyModel1(modelInitializer: RescheduleEpoxyModel1Builder.() -> Unit)
    = RescheduleEpoxyModel1_().run {
  modelInitializer()
  this@rescheduleEpoxyModel1.add(this)
}

fun ModelCollector.searchSymptom(modelInitializer: SearchSymptomEpoxyModelBuilder.() -> Unit) =
  SearchSymptomEpoxyModel_().run {
    modelInitializer()
    this@searchSymptom.add(this)
  }

fun ModelCollector.summaryAttachment(modelInitializer: SummaryAttachmentEpoxyModelBuilder.() -> Unit)
    = SummaryAttachmentEpoxyModel_().run {
  modelInitializer()
  this@summaryAttachment.add(this)
}

fun ModelCollector.summaryAttachmentBubble(modelInitializer: SummaryAttachmentBubbleEpoxyModelBuilder.() -> Unit)
    = SummaryAttachmentBubbleEpoxyModel_().run {
  modelInitializer()
  this@summaryAttachmentBubble.add(this)
}

fun ModelCollector.sympSearch(modelInitializer: SympSearchEpoxyModelBuilder.() -> Unit) =
  SympSearchEpoxyModel_().run {
    modelInitializer()
    this@sympSearch.add(this)
  }

fun ModelCollector.templateList(modelInitializer: TemplateListEpoxyModelBuilder.() -> Unit) =
  TemplateListEpoxyModel_().run {
    modelInitializer()
    this@templateList.add(this)
  }

fun ModelCollector.title(modelInitializer: TitleEpoxyModelBuilder.() -> Unit) =
  TitleEpoxyModel_().run {
    modelInitializer()
    this@title.add(this)
  }

fun ModelCollector.userCaseDetails(modelInitializer: UserCaseDetailsEpoxyModelBuilder.() -> Unit) =
  UserCaseDetailsEpoxyModel_().run {
    modelInitializer()
    this@userCaseDetails.add(this)
  }

fun ModelCollector.userFIleMessage(modelInitializer: UserFIleMessageEpoxyModelBuilder.() -> Unit) =
  UserFIleMessageEpoxyModel_().run {
    modelInitializer()
    this@userFIleMessage.add(this)
  }

fun ModelCollector.userMessage(modelInitializer: UserMessageEpoxyModelBuilder.() -> Unit) =
  UserMessageEpoxyModel_().run {
    modelInitializer()
    this@userMessage.add(this)
  }

fun ModelCollector.userMultiplePhotoMessage(modelInitializer: UserMultiplePhotoMessageEpoxyModelBuilder.() -> Unit)
    = UserMultiplePhotoMessageEpoxyModel_().run {
  modelInitializer()
  this@userMultiplePhotoMessage.add(this)
}

fun ModelCollector.userPhotoMessage(modelInitializer: UserPhotoMessageEpoxyModelBuilder.() -> Unit)
    = UserPhotoMessageEpoxyModel_().run {
  modelInitializer()
  this@userPhotoMessage.add(this)
}

fun ModelCollector.userSelectedLabTest(modelInitializer: UserSelectedLabTestEpoxyModelBuilder.() ->
    Unit) = UserSelectedLabTestEpoxyModel_().run {
  modelInitializer()
  this@userSelectedLabTest.add(this)
}

fun ModelCollector.videoCall(modelInitializer: VideoCallEpoxyModelBuilder.() -> Unit) =
  VideoCallEpoxyModel_().run {
    modelInitializer()
    this@videoCall.add(this)
  }

/**
 * This is the last of the set. Like the others, it returns Unit, so calls cannot be chained, and
 * after the call the created model can only be reached through the collector.
 */
fun ModelCollector.videoCallEnded(modelInitializer: VideoCallEndedEpoxyModelBuilder.() -> Unit) =
  VideoCallEndedEpoxyModel_().run {
    modelInitializer()
    this@videoCallEnded.add(this)
  }
