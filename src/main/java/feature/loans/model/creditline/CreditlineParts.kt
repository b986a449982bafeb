package feature.loans.model.creditline

// Parts of the credit-line offer and tracking answers that nothing reads field by field.
class CreditlineAdvisoryData

class InterestRateInfoData

class InterestRateData

class FaqData

class CreditlineTrackStageData
