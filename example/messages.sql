-- Example data for the start: two conversations with numbers on the private list, one without.
INSERT INTO private_person (number) VALUES ('+15551230001');
INSERT INTO private_person (number) VALUES ('5551230002');
INSERT INTO sms (thread_id, address, date, type, read, body) VALUES (1, '+15551230001', 1700000000000, 1, 1, 'Are we still on for tonight?');
INSERT INTO sms (thread_id, address, date, type, read, body) VALUES (1, '+15551230001', 1700000600000, 2, 1, 'Yes, see you at eight.');
INSERT INTO sms (thread_id, address, date, type, read, body) VALUES (2, '5551230002', 1700001200000, 1, 0, 'The keys are under the mat.');
INSERT INTO sms (thread_id, address, date, type, read, body) VALUES (3, '5559990000', 1700001800000, 1, 0, 'Your parcel has shipped.');
