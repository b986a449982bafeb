package feature.loans.model.homeLoan

// Parts of the home-loan form and documents answers that nothing reads field by field.
class DropoffData

class FulfilmentBankDetails

class DocumentCategory

class NextSteps
